/* A half-renamed name of CameraX's DefaultSurfaceProcessor (its output surfaces and renderer; CameraX is not served): plain. */
package recording;

import java.util.HashMap;
import java.util.Map;

public final class Pipeline {
    public final Map<ComposeAction, Object> surfaces = new HashMap<>();
    public final PipelineState state = new PipelineState();
}
