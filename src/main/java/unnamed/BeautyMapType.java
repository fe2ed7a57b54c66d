package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The Gson type of the stored beauty values ("lastBeautyInfo"): a filter type code mapped to its
 * value.
 */
public final class BeautyMapType extends TypeToken<Map<Integer, Float>> {
}
