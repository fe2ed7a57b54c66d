/*
 * Enumerates beauty, face-shape, sticker, watermark and makeup filter types, each tagged with a
 * numeric code kept as a short.
 */
package unnamed;

public enum BeautyFilterType {
    /**
     * Codes 0 through 47 follow declaration order, so for these constants ordinal() equals code.
     */
    PFBeautyFilterTypeFace_EyeStrength(0),
    PFBeautyFilterTypeFace_thinning(1),
    PFBeautyFilterTypeFace_narrow(2),
    PFBeautyFilterTypeFace_chin(3),
    PFBeautyFilterTypeFace_V(4),
    PFBeautyFilterTypeFace_small(5),
    PFBeautyFilterTypeFace_nose(6),
    PFBeautyFilterTypeFace_forehead(7),
    PFBeautyFilterTypeFace_mouth(8),
    PFBeautyFilterTypeFace_philtrum(9),
    PFBeautyFilterTypeFace_long_nose(10),
    PFBeautyFilterTypeFace_eye_space(11),
    PFBeautyFilterTypeFace_smile(12),
    PFBeautyFilterTypeFace_eye_rotate(13),
    PFBeautyFilterTypeFace_canthus(14),
    PFBeautyFilterTypeFaceBlurStrength(15),
    PFBeautyFilterTypeFaceWhitenStrength(16),
    PFBeautyFilterTypeFaceRuddyStrength(17),
    PFBeautyFilterTypeFaceSharpenStrength(18),
    PFBeautyFilterTypeFaceM_newWhitenStrength(19),
    PFBeautyFilterTypeFaceH_qualityStrength(20),
    PFBeautyFilterTypeFaceEyeBrighten(21),
    PFBeautyFilterName(22),
    PFBeautyFilterStrength(23),
    PFBeautyFilterLvmu(24),
    PFBeautyFilterSticker2DFilter(25),
    PFBeautyFilterTypeOneKey(26),
    PFBeautyFilterWatermark(27),
    PFBeautyFilterExtend(28),
    PFBeautyFilterNasolabial(29),
    PFBeautyFilterBlackEye(30),
    PFBeautyFilterWhitenTeeth(31),
    PFBeautyFilterTypeFace_eye_y(32),
    PFBeautyFilterTypeFace_eye_height(33),
    PFBeautyFilterTypeFace_nose_size(34),
    PFBeautyFilterTypeFace_nose_height(35),
    PFBeautyFilterTypeFace_nose_y(36),
    PFBeautyFilterTypeFace_nose_tip(37),
    PFBeautyFilterTypeFace_nose_bridge(38),
    PFBeautyFilterTypeFace_brow_thickness(39),
    PFBeautyFilterTypeFace_brow_length(40),
    PFBeautyFilterTypeFace_brow_lift(41),
    PFBeautyFilterTypeFace_brow_distance(42),
    PFBeautyFilterTypeFace_brow_tilt(43),
    PFBeautyFilterTypeFace_upper_lip_thickness(44),
    PFBeautyFilterTypeFace_lower_lip_thickness(45),
    PFBeautyFilterTypeFace_lip_fullness(46),
    PFBeautyFilterTypeFace_mouth_width(47),
    /**
     * Makeup breaks the run: its ordinal is 48 but its code is 1000, so code and ordinal differ
     * for it.
     */
    PFBeautyFilterMakeup(1000);

    /**
     * A short holds -32768 to 32767, enough for the largest code, 1000.
     */
    public final short code;

    BeautyFilterType(int code) {
        // The narrowing cast keeps only the low 16 bits, so a code above 32767 would wrap to a
        // negative value, e.g. 40000 becomes -25536.
        this.code = (short)code;
    }
}
