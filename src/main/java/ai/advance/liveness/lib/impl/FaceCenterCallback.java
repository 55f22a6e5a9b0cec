/*
 * Single-method listener told, through a boolean, whether the face is centered.
 */
package ai.advance.liveness.lib.impl;

public interface FaceCenterCallback {

    void onFaceCenterStateChanged(boolean inCenter);
}
