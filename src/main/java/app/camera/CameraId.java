/*
 * Value type that pairs a camera id string with a CameraConfig. Both fields are required, and
 * equality and hashing cover both, so two ids match only when string and config both match.
 */
package app.camera;

import util.Preconditions;

import config.CameraConfig;

public final class CameraId {
    public final CameraConfig cameraConfigId;
    public final String cameraIdString;

    public CameraId(String str, CameraConfig cameraConfig) {
        // A null argument is reported through Preconditions.reportNull; if that returns, throw
        // null raises a NullPointerException, so no instance is ever built with a null field.
        if (str == null) {
            Preconditions.reportNull("Null cameraIdString");
            throw null;
        }
        this.cameraIdString = str;
        if (cameraConfig == null) {
            Preconditions.reportNull("Null cameraConfigId");
            throw null;
        }
        this.cameraConfigId = cameraConfig;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraId) {
            CameraId cameraId = (CameraId) obj;
            if (this.cameraIdString.equals(cameraId.cameraIdString) && this.cameraConfigId.equals(cameraId.cameraConfigId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // The string hash is XORed with 1000003 and multiplied by it before the config hash is
        // XORed in, so swapping the two fields' hashes changes the result.
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    public String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
