/*
 * Runs cleanup when a capture stage reports back, with kind choosing which cleanup. Kind 0
 * releases a Surface and its SurfaceTexture once the completion arrives. The other kinds close a
 * ComposeAction, take its Surface out of a pipeline's surface map, and hand it to the pipeline
 * state for release after checking that state.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import recording.ComposeAction;
import recording.Pipeline;
import recording.PipelineState;

import processing.OtherPipeline;

import checks.StateChecks;

import capture.Completion;
import capture.Outcome;

import consumers.Consumer;

public final class SurfaceConsumer implements Consumer {
    public final int kind;
    public final Object second;
    public final Object first;

    public SurfaceConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // consumers.Consumer
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.first;
                // Kind 0 expects first to be a Surface and second a SurfaceTexture; both are
                // released whatever the completion holds.
                SurfaceTexture surfaceTexture = (SurfaceTexture) ((SurfaceTexture) this.second);
                Completion completion = (Completion) o;
                surface.release();
                surfaceTexture.release();
                return;
            case 1:
                Pipeline pipeline = (Pipeline) this.first;
                ComposeAction composeAction = (ComposeAction) this.second;
                Outcome outcome = (Outcome) o;
                // The action is closed before its surface is looked up, so it is closed even when
                // no surface was registered for it.
                composeAction.close();
                // remove both finds and detaches the surface, so a repeated call for the same
                // action finds null and releases nothing.
                Surface surface2 = (Surface) pipeline.surfaces.remove(composeAction);
                if (surface2 != null) {
                    PipelineState state = pipeline.state;
                    // The state's handle and target are checked before the surface is released
                    // through it.
                    StateChecks.verify(state.handle, true);
                    StateChecks.verifyPresent(state.target);
                    state.releaseSurface(surface2, true);
                    return;
                }
                return;
            default:
                // Any kind other than 0 and 1 does the same cleanup against an OtherPipeline.
                OtherPipeline otherPipeline = (OtherPipeline) this.first;
                ComposeAction composeAction2 = (ComposeAction) this.second;
                Outcome outcome2 = (Outcome) o;
                composeAction2.close();
                Surface surface3 = (Surface) otherPipeline.surfaces.remove(composeAction2);
                if (surface3 != null) {
                    PipelineState state2 = otherPipeline.state;
                    StateChecks.verify(state2.handle, true);
                    StateChecks.verifyPresent(state2.target);
                    state2.releaseSurface(surface3, true);
                    return;
                }
                return;
        }
    }
}
