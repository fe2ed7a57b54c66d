/*
 * Supplies a value picked by a type byte each time invoke is called: new adapters, a pooled
 * velocity tracker, fixed flags, beauty item lists, user-agent and device strings, and config
 * lists filtered by key. Branches that construct an adapter or list build a fresh object on every
 * call, so separate calls never share one. Branches that return Unit carry no value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.os.Build;
import android.view.VelocityTracker;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedWeatherAdapter;
import com.teltezo.aircraft.common.manager.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public final class SettingsSupplier implements Action2 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final byte type;

    public SettingsSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Codes without their own case, such as 8, 16, 17 or any value above 28, fall to the
        // default branch and get the filtered fitness list.
        switch (this.type){
            case 0:
                return new BottomGiftSelectedWeatherAdapter();
            case 1:
                // VelocityTracker.obtain takes a tracker from Android's pool, and under the
                // Android API it should be recycled after use.
                return VelocityTracker.obtain();
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Types 3, 4 and 5 each return a new, separate NumberPickerAdapter.
                return new NumberPickerAdapter();
            case 4:
                return new NumberPickerAdapter();
            case 5:
                return new NumberPickerAdapter();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return CacheRepository.getInstance();
            case 9:
                return new BeautyAdapter();
            case 10:
                // Each BeautyItem pairs a filter type with a display label, a second string key
                // and the number 24, and the order added here is the order of the returned list.
                ArrayList<BeautyItem> skinItems = new ArrayList<>();
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFaceM_newWhitenStrength, "美白", "meibai", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFaceRuddyStrength, "红润", "hongrun", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFaceBlurStrength, "磨皮", "mopi", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFaceEyeBrighten, "亮眼", "liangyan", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFaceSharpenStrength, "锐化", "ruihua", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFaceH_qualityStrength, "增强画质", "zengqianghuazi", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterNasolabial, "祛法令纹", "falingwen", 24));
                skinItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterBlackEye, "祛黑眼圈", "heiyanquan", 24));
                // toList hands the items back as a List instead of returning the local ArrayList
                // itself.
                return CollectionsKt.toList(skinItems);
            case 11:
                // Shape items are built the same way as the skin items in type 10.
                ArrayList<BeautyItem> shapeItems = new ArrayList<>();
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_EyeStrength, "大眼", "dayan", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_thinning, "瘦脸", "shoulian", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_narrow, "瘦颧骨", "zhailian", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_chin, "下巴", "chin_length", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_V, "\u7626\u4e0b\u9894", "vlian", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_small, "小脸", "head_small", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_nose, "鼻子", "nose_wing", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_forehead, "额头", "etou", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_mouth, "嘴巴", "mouth_size", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_philtrum, "人中", "philtrum", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_nose_y, "长鼻", "nose_y", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_eye_space, "眼距", "yanju", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_smile, "微笑嘴角", "weixiaozuijiao", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_eye_rotate, "眼睛角度", "eye_tilt", 24));
                shapeItems.add(new BeautyItem(BeautyFilterType.PFBeautyFilterTypeFace_canthus, "开眼角", "kaiyanjiao", 24));
                return CollectionsKt.toList(shapeItems);
            case 12:
                return Boolean.FALSE;
            case 13:
            case 14:
            case 15:
                return Unit.INSTANCE;
            case 18:
            case 19:
                return Unit.INSTANCE;
            case 20:
                return DimenUtils.dpToPx(24);
            case 21:
                return Boolean.FALSE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Returns an empty string when the http.agent system property is unset, so this
                // branch never returns null.
                String property = System.getProperty("http.agent");
                return property == null ? "" : property;
            case 24:
                // Example: manufacturer Maker, model "X 1 Pro", release 13 and SDK 33 give
                // Maker(X1Pro Android13, SDK33), because every whitespace run in the model is
                // removed.
                return Build.MANUFACTURER.toString() +
                        '(' +
                        (Build.MODEL != null ? Build.MODEL.trim().replaceAll("\\s*", "") : "") +
                        " Android" +
                        Build.VERSION.RELEASE +
                        ", SDK" +
                        Build.VERSION.SDK_INT +
                        ')';
            case 25:
                // True only when the app's buildFlavor equals dev in any letter case.
                return "dev".equalsIgnoreCase(ByteEncoder.getApp().buildFlavor);
            case 26:
                // A missing emotion list counts as empty, and entries keyed none are dropped into
                // a new mutable list.
                List<KeyValue> emotionList = ConfigManager.getConfig().getEmotionList();
                if (emotionList == null) {
                    emotionList = CollectionsKt.emptyList();
                }
                ArrayList emotions = new ArrayList();
                for (Object entry : emotionList) {
                    if (!KotlinIntrinsics.areEqual(((KeyValue) entry).getKey(), "none")) {
                        emotions.add(entry);
                    }
                }
                return emotions;
            case 27:
                // Drops entries keyed none, guide or travel, and a null demand list gives an empty
                // result.
                List<KeyValue> demandList = ConfigManager.getConfig().getDemandList();
                if (demandList == null) {
                    demandList = CollectionsKt.emptyList();
                }
                ArrayList demands = new ArrayList();
                for (Object entry : demandList) {
                    KeyValue keyValue = (KeyValue) entry;
                    if (!KotlinIntrinsics.areEqual(keyValue.getKey(), "none") && !KotlinIntrinsics.areEqual(keyValue.getKey(), "guide") && !KotlinIntrinsics.areEqual(keyValue.getKey(), "travel")) {
                        demands.add(entry);
                    }
                }
                return demands;
            case 28:
                return Boolean.TRUE;
            default:
                // Returns the config's fitness list without the entry keyed secret, or an empty
                // list when the config has none.
                List<KeyValue> fitnessList = ConfigManager.getConfig().getFitnessList();
                if (fitnessList == null) {
                    fitnessList = CollectionsKt.emptyList();
                }
                ArrayList fitness = new ArrayList();
                for (Object entry : fitnessList) {
                    if (!KotlinIntrinsics.areEqual(((KeyValue) entry).getKey(), "secret")) {
                        fitness.add(entry);
                    }
                }
                return fitness;
        }
    }
}
