/*
 * Holds one record of fields set together in a single setData call, with no logic of its own;
 * setData stores each array argument by reference, so the record shares the caller's arrays rather
 * than copying them.
 */
package com.galbenia.vangogh.face;

public class DVDecryptData {
    long timeStamp = 0l;
    public byte[] md5 = null;
    public byte[] data = null;

    public byte[] uuid = null;
    int option = 0;

    int versionPolicyData = 0;
    int routeType = 0;
    int hashKind = 0;
    int osType = 0;

    /**
     * Overwrites every field in one call; null arrays are stored as given, and later changes to a
     * passed array show through here.
     */
    public void setData(long timeStamp, byte[] md5, byte[] uuid, byte[] data,int option ,int versionPolicyData ,int routeType, int hashKind, int osType) {
        this.timeStamp = timeStamp;
        this.md5 = md5;
        this.data = data;
        this.uuid = uuid;
        this.option = option;

        this.versionPolicyData = versionPolicyData;
        this.routeType = routeType;
        this.hashKind = hashKind;
        this.osType = osType;
    }
}
