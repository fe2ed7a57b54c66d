/*
 * An empty subclass of FaceLoadingActivity whose only role is to be a separate activity class.
 */
package com.veldavan.face.ui;

import unnamed.FaceLoadingActivity;

public class PortOpaqueFaceLoadingActivity extends FaceLoadingActivity {
}
