package unnamed;

import com.teltezo.aircraft.common.data.entity.ChinaCityTreeEntity;

import java.util.Comparator;

/**
 * Comparator chosen by kind. Kinds 1 (provinces) and 2 (a province's districts) order the China
 * city tree by adcode, so the picker lists areas in administrative-code order; other kinds compare
 * the values' natural order.
 */
public final class TypeTag implements Comparator {
    public final byte kind;

    public TypeTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 1:
            case 2: {
                // A missing adcode sorts first.
                String codeA = ((ChinaCityTreeEntity) a).getAdcode();
                String codeB = ((ChinaCityTreeEntity) b).getAdcode();
                return String.valueOf(codeA == null ? "" : codeA).compareTo(codeB == null ? "" : codeB);
            }
            default:
                return ((Comparable) a).compareTo(b);
        }
    }
}
