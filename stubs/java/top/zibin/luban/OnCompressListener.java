/*
 * Stand-in for Luban's OnCompressListener, written for this project: called on the main thread,
 * onStart once, then onSuccess or onError for each loaded image.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
