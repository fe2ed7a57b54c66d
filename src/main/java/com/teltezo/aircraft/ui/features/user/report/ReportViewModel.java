/*
 * Holds a report's inputs and results. onNewIntent reads the target id, content text, source and
 * extra id from the bundle. picBodies starts with one "add-pic" placeholder, and picked pictures
 * are the entries with a null source. getReasonOptions chooses one of two lazily built reason
 * lists by hasExtraId, and ReportActivity relies on the same test to pick its title and texts.
 */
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

    /**
     * Built on first use. It is the list used when there is no extra id.
     */
    public final LazyValue reasonOptions = new LazyValue(new PnsListener((byte) 23));

    public final MutableLiveDataCompat submitState;

    /**
     * Built on first use. It is the list used when hasExtraId is true.
     */
    public final LazyValue reasonOptionsAlt = new LazyValue(new PnsListener((byte) 24));

    public ReportViewModel(Application application) {
        super(application);
        this.maxPicCount = (byte) 10;
        this.reportResult = new MutableLiveDataCompat();
        // The placeholder has null data and source "add-pic", which keeps it out of getPicUrls.
        this.picBodies = new MutableLiveDataCompat(CollectionsKt.mutableListOf(new SimpleFieldBody(null, "add-pic")));
        this.submitState = new MutableLiveDataCompat();
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean isFromNewIntent) {
        this.reportTargetId = bundle.getLong("Long");
        String content = bundle.getString("String");
        // reportContent is never null, because a missing "String" entry becomes an empty string.
        this.reportContent = content == null ? "" : content;
        this.reportSource = bundle.getString("StringThird");
        this.extraId = bundle.getLong("LongSecond");
    }

    /**
     * Returns null only when picBodies has no value. Otherwise it keeps the entries with a null
     * source and turns each one's data into a string. Example: [picture A, picture B, add-pic
     * placeholder] becomes ["A", "B"].
     */
    public final ArrayList<String> getPicUrls() {
        List<SimpleFieldBody> list = (List) picBodies.getValue();
        ArrayList pictures;
        if (list != null) {

            pictures = new ArrayList();
            for (Object entry : list) {
                SimpleFieldBody body = (SimpleFieldBody) entry;
                if (body.getSource() == null) {
                    pictures.add(entry);
                }
            }

            ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(pictures, 10));
            Iterator iterator = pictures.iterator();
            while (iterator.hasNext()) {
                // String.valueOf turns null data into the text "null".
                urls.add(String.valueOf(((SimpleFieldBody) iterator.next()).getData()));
            }
            return urls;
        }
        return null;
    }

    public final List getReasonOptions() {
        if (hasExtraId()) {
            return (List) reasonOptionsAlt.getValue();
        }
        return (List) reasonOptions.getValue();
    }

    public final boolean hasExtraId() {
        // An extra id of 0, which is what a missing "LongSecond" key gives, counts as no extra id,
        // and so does any negative value.
        return this.extraId > 0;
    }
}
