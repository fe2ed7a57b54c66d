package com.teltezo.aircraft.ui.features.user.report;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.request.SimpleFieldBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.LazyValue;
import unnamed.MutableLiveDataCompat;
import unnamed.PnsListener;

/**
 * 举报逻辑
 */
public final class ReportViewModel extends BaseViewModel {
    public long reportTargetId;
    public String reportSource;
    public long extraId;
    public String reportContent = "";

    public final MutableLiveDataCompat reportResult;
    public final MutableLiveDataCompat picBodies;

    public final byte maxPicCount;

    public final LazyValue reasonOptions = new LazyValue(new PnsListener((byte) 23));

    public final MutableLiveDataCompat submitState;

    public final LazyValue reasonOptionsAlt = new LazyValue(new PnsListener((byte) 24));

    public ReportViewModel(Application application) {
        super(application);
        this.maxPicCount = (byte) 10;
        this.reportResult = new MutableLiveDataCompat();
        // The list starts with a single "add-pic" placeholder, so the grid shows the add tile
        // before any picture is chosen.
        this.picBodies = new MutableLiveDataCompat(CollectionsKt.mutableListOf(new SimpleFieldBody(null, "add-pic")));
        this.submitState = new MutableLiveDataCompat();
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean isFromNewIntent) {
        long longValue = bundle.getLong("Long");
        this.reportTargetId = longValue;
        String string = bundle.getString("String");
        // Kept non-null; an absent key becomes "".
        this.reportContent = string == null ? "" : string;
        String string2 = bundle.getString("StringThird");
        this.reportSource = string2;
        long longValue2 = bundle.getLong("LongSecond");
        this.extraId = longValue2;
    }

    /**
     * Returns the data of every entry whose source is null, which drops the "add-pic" tile.
     * Example: [pic "a", pic "b", add-pic] gives ["a", "b"]. Returns null only when picBodies
     * holds no list, and a null data value becomes "null".
     */
    public final ArrayList<String> getPicUrls() {
        List<SimpleFieldBody> list = (List) picBodies.getValue();
        ArrayList arrayList;
        if (list != null) {

            Iterable iterable = list;

            arrayList = new ArrayList();
            for (Object obj : iterable) {
                SimpleFieldBody simpleFieldBody = (SimpleFieldBody) obj;
                if (simpleFieldBody.getSource() == null) {
                    arrayList.add(obj);
                }
            }

            Iterable iterable2 = arrayList;
            // sizeOrDefault here only sets the starting capacity of the result list.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator iterator = iterable2.iterator();
            while (iterator.hasNext()) {
                arrayList2.add(String.valueOf(((SimpleFieldBody) iterator.next()).getData()));
            }
            return arrayList2;
        }
        return null;
    }

    public final List getReasonOptions() {
        // Reports with an extra id use the alternate reason list.
        if (hasExtraId()) {
            return (List) reasonOptionsAlt.getValue();
        }
        return (List) reasonOptions.getValue();
    }

    public final boolean hasExtraId() {
        // getLong gives 0 for a missing key, so an absent, zero or negative extra id all count as
        // none.
        return this.extraId > 0;
    }
}
