package unnamed

import kotlinx.coroutines.delay

/*
 * Library bodies R8 merged into MultiTaskSuspendLambda2's file, lines unchanged. runPendingTask is
 * camera2-pipe's camera-open cancel job (CameraStateOpener: await the cancel signal, then wait
 * 2 s); releaseBoth is the release job DispatchFunction's arity 2 launches for each pair of an
 * event list, a case no app class builds. Neither has a public form, so they wait here beside the
 * library copies.
 */
suspend fun CameraSession.runPendingTask() {
    val apiRepository = customBodyRepository
    apiRepository.runTask()
    delay(2_000)
}

suspend fun DataPair.releaseBoth() {
    first?.release()
    second?.release()
}
