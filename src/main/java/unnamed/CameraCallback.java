/*
 * Callback interface for a camera session: start and stop, errors, each preview frame, and preview
 * size changes.
 */
package unnamed;

public interface CameraCallback {
    void onError(Throwable error);//错误
    void onPreviewFrame(CameraFrame frame);//预览帧
    void onStart();//开始
    void onStop();//停止
    void onSurfaceChanged(double previewWidth, double previewHeight);
}
