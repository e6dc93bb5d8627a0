/* A half-renamed name of CameraX's DualSurfaceProcessor (its output surfaces and renderer; CameraX is not served): plain. */
package processing;

import java.util.HashMap;
import java.util.Map;
import recording.ComposeAction;
import recording.PipelineState;

public final class OtherPipeline {
    public final Map<ComposeAction, Object> surfaces = new HashMap<>();
    public final PipelineState state = new PipelineState();
}
