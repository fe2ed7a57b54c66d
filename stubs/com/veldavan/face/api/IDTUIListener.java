// Stand-in for the face-verification SDK's UI customisation hooks (texts and close icon of its pages).
package com.veldavan.face.api;

public interface IDTUIListener {
    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertOKButton(String text);

    String onAlertCancelButton(String text);

    boolean onIsPageScanCloseImageLeft();

    int onPageScanCloseImage();
}
