// Stand-in for the older-package Advance.ai liveness service answer; it is the newer package's entity under the old name, as the app submits it in the same request bean.
package aai.liveness.http.entity;

public class ResultEntity extends ai.advance.liveness.lib.http.entity.ResultEntity {
}
