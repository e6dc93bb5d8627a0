/*
 * Exposes a ComposeContent as a CameraInfo, passing state and timestamp queries straight to it on
 * every call with no caching.
 */
package app.camera;

import capture.CameraInfo;

import config.ComposeContent;
import config.CameraState;

public final class CameraInfoAdapter implements CameraInfo {
    public final ComposeContent delegate;

    public CameraInfoAdapter(ComposeContent composeContent) {
        this.delegate = composeContent;
    }

    @Override // capture.CameraInfo
    public final CameraState getState() {
        return this.delegate.getState();
    }

    @Override // capture.CameraInfo
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
