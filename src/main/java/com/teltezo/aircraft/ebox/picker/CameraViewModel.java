/*
 * Keeps camera-screen UI state as LiveData: tabIndex starts at 0, while effectState and colorState
 * start with no value. It also keeps two lazily built values from SettingsSupplier. Static helpers
 * persist beauty settings in PreferenceStore under "lastBeautyInfo" as a JSON map from filter code
 * to value. saveBeautyInfo merges items into that map, applyBeautyValues overlays the stored
 * values onto items, and the find methods resolve stored int codes to BeautyFilterType entries.
 */
package com.teltezo.aircraft.ebox.picker;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BeautyFilterType;
import unnamed.BeautyMapType;
import unnamed.BeautyItem;
import kotlin.collections.MapsKt;
import unnamed.EnumValueHolder;
import unnamed.JsonHelper;
import unnamed.MutableLiveDataCompat;
import unnamed.PreferenceStore;
import unnamed.SettingsSupplier;
import kotlin.collections.CollectionsKt;
import unnamed.LazyValue;

public final class CameraViewModel extends BaseViewModel {
    public final MutableLiveDataCompat tabIndex;
    public final MutableLiveDataCompat effectState;
    public final MutableLiveDataCompat colorState;
    public final LazyValue beautyInfoFlow;
    public final LazyValue colorFlow;

    public CameraViewModel(Application application) {
        super(application);
        this.tabIndex = new MutableLiveDataCompat(Integer.valueOf(0));
        this.effectState = new MutableLiveDataCompat();
        this.colorState = new MutableLiveDataCompat();

        SettingsSupplier ex1 = new SettingsSupplier( (byte) 10);
        this.beautyInfoFlow = new LazyValue( ex1);

        SettingsSupplier ex2 = new SettingsSupplier( (byte) 11);
        this.colorFlow = new LazyValue(ex2);
    }

    // 读取保存的美颜数据Map
    public static Map loadBeautyInfo() {
        String str = PreferenceStore.of("").prefs.getString( "lastBeautyInfo", "{}");

        Object parsed = null;
        try {
            String json = (str != null ? str : "");

            parsed = JsonHelper.getInstance().fromJson( json, new BeautyMapType().getType());
        } catch (Throwable ignored) {
        }

        Map info = (Map) parsed;
        if ( info == null) {
            info = MapsKt.emptyMap();
        }

        return  info;
    }


    /**
     * Copying into a LinkedHashMap keeps stored codes that are absent from the list. Later items
     * with the same code overwrite earlier ones. For example, stored {3:0.5} with items (code 3,
     * 0.8) and (null type, 0.2) saves {3:0.8}.
     */
    public static void saveBeautyInfo( List typeValueList) {
        Map beautyInfo = loadBeautyInfo();
        LinkedHashMap map = new LinkedHashMap(beautyInfo);
        Iterator typeValuesIterator = typeValueList.iterator();

        while (typeValuesIterator.hasNext()) {
            BeautyItem typeValue = (BeautyItem)typeValuesIterator.next();
            BeautyFilterType type = typeValue.type;
            // -1 marks a missing type, so items with a null type, or with a code of -1, are
            // skipped.
            short code = type != null ? type.code : -1;

            if (code != -1) {
                map.put((int)code, typeValue.value );
            }
        }

        String str = JsonHelper.toJson(MapsKt.toMap(map), false);
        PreferenceStore.of("").putString( "lastBeautyInfo", str);
    }

    /**
     * The stored code defaults to -1. It scans EnumValueHolder.values and returns the first entry
     * with a matching code, or null when none matches.
     */
    public static BeautyFilterType findSelectedColorItem() {
        int colorType = PreferenceStore.of("").prefs.getInt("selectedColorType", -1);
        List entries = EnumValueHolder.values;
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((BeautyFilterType)obj).code == colorType) {
                return (BeautyFilterType) obj;
            }
        }
        return null;
    }

    /**
     * Same scan over EnumValueHolder.values as findSelectedColorItem, keyed by
     * "selectedShapeItem".
     */
    public static BeautyFilterType findSelectedShapeItem() {
        int shapeItem = PreferenceStore.of("").prefs.getInt("selectedShapeItem", -1);
        List entries = EnumValueHolder.values;
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();

            if (( (BeautyFilterType)obj).code == shapeItem) {
                return (BeautyFilterType) obj;
            }
        }
        return null;
    }

    /**
     * Returns a new list of the same size and order. Items whose code is stored are rebuilt with
     * the same type, title and icon but the stored value; a null stored value keeps the item's own
     * value. For example, stored {5:0.3} turns an item with code 5 and value 0.0 into 0.3.
     */
    public static ArrayList applyBeautyValues(List beautyItems) {
        Map beautyInfo = loadBeautyInfo();
        Iterable iterable = (Iterable) beautyItems;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault( iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            BeautyItem item = (BeautyItem)iterator.next();
            Object code = item.type;
            short codeValue = code != null ? ( (BeautyFilterType)code).code : -1;

            if (beautyInfo.containsKey( (int) codeValue)) {
                code = beautyInfo.get((int) codeValue);
                item = new BeautyItem(item.type, item.title, item.icon, code != null ? ((Float) code).floatValue() : item.value);
            }

            result.add(item);
        }

        return result;
    }

}
