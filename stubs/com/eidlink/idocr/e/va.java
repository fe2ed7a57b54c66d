// Stand-in for an internal type of the eidlink SDK (not served by any registry), under the name the code calls.
package com.eidlink.idocr.e;

public interface va {
    va j();

    va a(va other);
}
