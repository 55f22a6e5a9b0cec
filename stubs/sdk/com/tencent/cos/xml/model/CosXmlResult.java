// Stand-in for a Tencent COS request result.
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
