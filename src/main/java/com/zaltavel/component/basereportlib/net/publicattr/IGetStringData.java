/*
 * Contract for any source that can give its value as a string.
 */
package com.zaltavel.component.basereportlib.net.publicattr;

public interface IGetStringData {
    String getStringData();
}
