/*
 * Holds the parameters of a paged POI text search, with defaults set in the constructor and page
 * size kept within 1 to 30 by setPageSize. clone builds a normalized copy rather than a
 * field-by-field one. isSameQuery compares the search itself while ignoring page number and
 * advanced options, and equals and hashCode cover page number as well. Language, extensions,
 * custom params and advanced options must stay non-null, since the comparisons call methods on
 * them directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class PoiQuery implements Cloneable {
    public final String mCity;
    public final String mQueryString;
    public String mLanguage;
    public String mExtensions;
    public int mPageNum;
    public int mPageSize;
    public HashMap mCustomParams;
    public TagReader mAdvancedOptions;

    /**
     * Pages count from 1, so a new query starts on page 1 with 20 results, Chinese language, no
     * extensions, an empty parameter map and default advanced options.
     */
    public PoiQuery(String queryString, String city) {
        super();
        this.mQueryString = queryString;
        this.mCity = city;
        this.mPageNum = 1;
        this.mPageSize = 20;
        this.mLanguage = "zh-CN";
        this.mExtensions = "";
        this.mCustomParams = new HashMap();
        this.mAdvancedOptions = new TagReader((byte) 0);
    }

    @Override
    public final PoiQuery clone() {
        // 1. Call Object.clone(), logging a CloneNotSupportedException
        try{
            super.clone();
        }catch(final CloneNotSupportedException e) {
            StringUtils2.logError("PoiSearch", "queryclone", e);
        }
        // 2. Create new instance with identical parameters
        PoiQuery copy = new PoiQuery(this.mQueryString, this.mCity);

        // 3. Copy + sanitize pageNum: enforce minimum of 1
        copy.mPageNum = this.mPageNum < 1 ? 1 : this.mPageNum;

        // 4. Copy pageSize via validated setter (applies its own clamping logic)
        copy.setPageSize(this.mPageSize);

        // 5. Copy language: reset to Chinese unless explicitly "en"
        if ("en".equals(this.mLanguage)) {
            copy.mLanguage = "en";
        } else {
            copy.mLanguage = "zh-CN";
        }

        // 6. Copy extensions: only "entirety_poi" is kept, anything else becomes empty
        String extensions = this.mExtensions;
        String copiedExtensions = "";
        int extensionsType;
        // Type 1 covers every value other than "entirety_poi", the empty string included;
        // "entirety_poi" alone gives type 2.
        if (extensions.equals("") || !extensions.equals("entirety_poi")) {
            extensionsType = 1;
        } else {
            extensionsType = 2;
        }

        // Type 1 leaves copiedExtensions at the empty string set above.
        if (extensionsType != 1) {
            if (extensionsType != 2) {
                throw null;
            }
            copiedExtensions = "entirety_poi";
        }

        copy.mExtensions = copiedExtensions;

        // 7. Share the custom parameters map with the original
        copy.mCustomParams = this.mCustomParams;

        // 8. Fresh advanced options instance, not copied from the original
        copy.mAdvancedOptions = new TagReader((byte) 0);

        return copy;
    }

    /**
     * Returns false for null and true for the same instance. Otherwise it compares query text,
     * language, city, extensions, page size and custom params, so page 1 and page 3 of one search
     * count as the same query. Query text and city may be null through the null-safe helper, but
     * other's language, extensions and custom params must not be.
     */
    public final boolean isSameQuery(PoiQuery other) {
        if (other != null) {
            if (other == this) {
                return true;
            }

            if (TaskAdapter.equalsNullSafe(other.mQueryString, this.mQueryString) && other.mLanguage.equals(this.mLanguage) && TaskAdapter.equalsNullSafe(other.mCity, this.mCity) && other.mExtensions.equals(this.mExtensions) && other.mPageSize == this.mPageSize && other.mCustomParams.equals(this.mCustomParams)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clamps rather than rejects: 0 or -5 becomes the default 20, 45 becomes the cap 30, and 15 is
     * kept as given.
     */
    public final void setPageSize(int pageSize) {
        if (pageSize <= 0) {
            this.mPageSize = 20;
        } else if (pageSize > 30) {
            this.mPageSize = 30;
        } else {
            this.mPageSize = pageSize;
        }

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            PoiQuery other = (PoiQuery)obj;
            if (this.mPageNum != other.mPageNum) {
                return false;
            } else if (this.mPageSize != other.mPageSize) {
                return false;
            } else {
                if (!Objects.equals(this.mQueryString, other.mQueryString)) {
                    return false;
                } else if (!"".equals("")) {
                    return false;
                } else if (!Objects.equals(this.mCity, other.mCity)) {
                    return false;
                } else if (!this.mLanguage.equals(other.mLanguage)) {
                    return false;
                } else if (!this.mExtensions.equals(other.mExtensions)) {
                    return false;
                } else if (!this.mCustomParams.equals(other.mCustomParams)) {
                    return false;
                } else {
                    return this.mAdvancedOptions == other.mAdvancedOptions;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, using powers of 31 (961 is 31 squared, 29791 is
        // 31 cubed), so equal queries hash equally; the constant 1 terms are fixed slots in the
        // mix and int overflow simply wraps.
        int queryHash = (this.mQueryString != null ? this.mQueryString.hashCode() : 0) * 961;
        int cityHash = this.mCity != null ? this.mCity.hashCode() : 0;
        int result = (((queryHash + cityHash) * 31 + this.mPageNum) * 31 + this.mPageSize) * 31;
        result = (((this.mLanguage.hashCode() + result) * 29791 + 1) * 961 + 1) * 961;
        result = HashCodeUtil.combineHash(result, 31, this.mExtensions);
        result = (this.mCustomParams.hashCode() + result) * 31;
        return this.mAdvancedOptions.hashCode() + result;

    }
}
