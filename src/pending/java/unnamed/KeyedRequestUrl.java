/*
 * Fills a format template with policy, cityCode and fieldBitmask in that order, then splits the
 * result into a base ending in '?' and a query.
 */
package unnamed;

// Request URL built from a format template, with key and channel appended to the query.
public final class KeyedRequestUrl extends UrlRequest{

    public String baseUrl;
    public String query;

    public KeyedRequestUrl(int cityCode, int fieldBitmask, int policy, String mode) {
        baseUrl = "";
        query = "";
        String urlTemplate = mode;
        String urlString = String.format(urlTemplate, policy, cityCode, fieldBitmask);
        if (!urlString.contains("?")) {
            baseUrl = urlString + "?";
        } else {
            // Only the text between the first and second '?' becomes the query. A template ending
            // in '?' splits into one part, which leaves both fields empty.
            String[] split = urlString.split("\\?");
            if (split.length > 1) {
                baseUrl = TextConcat.appendBoth(split[0], "?", new StringBuilder());
                query = split[1];
            }
        }
    }

    @Override
    public final String getURL() {
        // The key and channel follow the query, so an empty query gives a suffix that starts with
        // '&'.
        String suffix = new StringBuffer()
                .append(query)
                .append("&key=").append(AppInfo.getApiKey(ReaderState.context))
                .append("&channel=amapapi")
                .toString();
        return baseUrl + appendTsScode(suffix);
    }
}
