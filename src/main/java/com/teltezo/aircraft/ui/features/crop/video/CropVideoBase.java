/*
 * Final, empty subclass of CropVideoContract that adds no members.
 */
package com.teltezo.aircraft.ui.features.crop.video;

import unnamed.CropVideoContract;

public final class CropVideoBase extends CropVideoContract {
}
