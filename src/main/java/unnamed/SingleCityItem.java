/*
 * List item wrapping a single non-null city. Equality and hash depend on the city alone, and the
 * item always reports itself as not selected.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SingleCityItem extends BaseItem implements CityBean {

    public final CityEntity city;

    public SingleCityItem(final CityEntity city) {
        // getClass() serves as a null check, so a null city fails at construction rather than
        // later.
        city.getClass();
        this.city = city;
    }

    @Override
    public final CityEntity getCity() {
        return this.city;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SingleCityItem) {
            return Intrinsics.areEqual(this.city, ((SingleCityItem) o).city);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is city.hashCode() * 31 + 1237; for
        // example, a city hash of 2 gives 62 + 1237 = 1299.
        return Boolean.hashCode(false) + this.city.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SingleItem(city=" + this.city + ", selected=false)";
    }
}
