/*
 * Runs one of four actions on a stored target, chosen by the type byte: it rebuilds a preview use
 * case's session, reloads a player session, runs a group of child actions, or hands off to an
 * ActionHandler. The target is cast to the class each branch needs, so the pair given to the
 * constructor must match. Only the group branch passes the visitor on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ActionDispatcher implements Action {
    public final Object target;
    public final byte type;

    public ActionDispatcher(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run(ActionVisitor visitor) {
        byte type = this.type;
        int index = 0;
        Object target = this.target;
        switch (type) {
            case 0: {
                PreviewUseCase useCase = (PreviewUseCase) target;
                // The whole rebuild is skipped when no camera is attached.
                if (useCase.getCamera() != null) {
                    Pipeline pipeline = useCase.pipeline;
                    ThreadChecks.checkMainThread();
                    // Updates are held while the session and outputs are replaced, then released
                    // and flushed at the end. The checkMainThread call before each change requires
                    // the main thread.
                    pipeline.holdUpdates = true;
                    useCase.setBusy(true);

                    String cameraId = useCase.getCameraId();
                    PreviewOptions options = (PreviewOptions) useCase.config;
                    ResolutionConfig resolution = useCase.resolution;
                    // getClass() dereferences resolution, so a null value fails here with a
                    // NullPointerException before any session is created.
                    resolution.getClass();

                    useCase.session = useCase.createSession(cameraId, options, resolution);
                    Object output = useCase.session.getSurface();
                    ArrayList outputs = new ArrayList(1);
                    Objects.requireNonNull(output);
                    outputs.add(output);
                    // The single surface is published as a read-only one-element list.
                    useCase.setOutputs(Collections.unmodifiableList(outputs));
                    useCase.refresh();

                    Pipeline currentPipeline = useCase.pipeline;
                    ThreadChecks.checkMainThread();
                    currentPipeline.holdUpdates = false;
                    currentPipeline.flushUpdates();
                }
                return;
            }
            case 1: {
                PlayerSession session = (PlayerSession) target;
                if(session.getPlayer() != null) {
                    session.reload((PlayerSessionConfig) session.config, session.resolution);
                    session.refresh();
                }
                return;
            }
            case 2: {
                ArrayList actions = ((ActionGroup) target).actions;
                int size = actions.size();
                // Children run in list order with the same visitor. Entries added during the loop
                // are not reached because size was read first.
                while (index < size) {
                    Object action = actions.get(index);
                    index++;
                    ((Action) action).run(visitor);
                }
                return;
            }
            default: {
                ((ActionHandler) target).handle();
                return;
            }
        }
    }
}
