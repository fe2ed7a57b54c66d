/*
 * Wraps a CityEntity as a list item whose equality, hash and text depend only on that city.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;

public final class CityItem extends BaseItem implements CityBean {
    public final CityEntity city;

    public CityItem(CityEntity cityEntity) {
        this.city = cityEntity;
    }

    @Override
    public final CityEntity getCity() {
        return this.city;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CityItem) && KotlinIntrinsics.areEqual(this.city, ((CityItem) obj).city)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding Boolean.hashCode(false), a constant, leaves the hash determined by the city
        // alone; a null city throws NullPointerException here, though equals accepts it.
        return (this.city.hashCode() * 31) + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        // The text names the type GirdItem and always reports selected=false.
        return "GirdItem(city=" + this.city + ", selected=false)";
    }
}
