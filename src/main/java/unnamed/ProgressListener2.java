/*
 * Callback that receives a progress value as a float.
 */
package unnamed;

public interface ProgressListener2 {
	void onProgress(float progress);
}
