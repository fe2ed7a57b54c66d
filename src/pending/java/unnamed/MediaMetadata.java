/*
 * Holds track metadata where several text fields may arrive only in encoded form. The getters
 * decode them with StringUtils3.decode on first use and cache the result in the plain field.
 * Equality uses title, album id and artist name.
 */
package unnamed;

import android.text.TextUtils;

public final class MediaMetadata {
    public String[] genres;
    public String albumId;
    public String artistEncoded;
    public String artistName;
    public String genresEncoded;
    public String lyricsEncoded;
    public String titleEncoded;
    public String titleName;
    public int year;
    public String locale = null;

    /**
     * Caches the decoded lyricsEncoded as the locale when none is set. If both are empty, or
     * decoding yields empty text, the locale becomes "standard" and keeps that value.
     */
    public final String getLocale() {
        String str = this.lyricsEncoded;
        if (TextUtils.isEmpty(this.locale) && !TextUtils.isEmpty(str)) {
            this.locale = StringUtils3.decode(str);
        }
        if (TextUtils.isEmpty(this.locale)) {
            this.locale = "standard";
        }
        return this.locale;
    }

    /**
     * Returns the plain artist name if present; otherwise it decodes artistEncoded and caches the
     * result so later calls skip decoding. If both are empty, the stored value, possibly null, is
     * returned unchanged.
     */
    public final String getArtistName() {
        String str = this.artistName;
        if (TextUtils.isEmpty(str)) {
            String str2 = this.artistEncoded;
            if (!TextUtils.isEmpty(str2)) {
                str = StringUtils3.decode(str2);
                this.artistName = str;
            }
        }
        return str;
    }

    /**
     * Decodes and splits on semicolons only when no genres are cached, so "a;b" yields two
     * entries. A split failure is printed and sets genres to null. The caller gets a copy of the
     * array, so changing it does not touch the cache.
     */
    public final String[] getGenres() {
        String str = this.genresEncoded;
        String[] strArr = this.genres;
        if ((strArr == null || strArr.length == 0) && !TextUtils.isEmpty(str)) {
            String j = StringUtils3.decode(str);
            String[] strArr2 = null;
            try {
                strArr2 = j.split(";");
            } catch (Throwable th) {
                th.printStackTrace();
            }
            this.genres = strArr2;
        }
        return (String[]) this.genres.clone();
    }

    /**
     * Uses the same lazy decode-and-cache pattern as getArtistName, reading from titleEncoded.
     */
    public final String getTitleName() {
        String str = this.titleName;
        if (TextUtils.isEmpty(str)) {
            String str2 = this.titleEncoded;
            if (!TextUtils.isEmpty(str2)) {
                str = StringUtils3.decode(str2);
                this.titleName = str;
            }
        }
        return str;
    }

    /**
     * Compares the raw fields, not the decoding getters. A null field on this side throws inside
     * the try and yields false, while a null field on the other side simply fails String.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (MediaMetadata.class != obj.getClass()) {
            return false;
        }
        try {
            if (this.titleName.equals(((MediaMetadata) obj).titleName) && this.albumId.equals(((MediaMetadata) obj).albumId) && this.artistName.equals(((MediaMetadata) obj).artistName)) {
                return true;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }
}
