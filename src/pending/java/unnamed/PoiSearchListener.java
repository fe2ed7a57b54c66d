/*
 * Callback that receives a POI search result together with an integer error code.
 */
package unnamed;

public interface PoiSearchListener {
    public void onPoiSearched(PoiSearchResult result, int errorCode);
}
