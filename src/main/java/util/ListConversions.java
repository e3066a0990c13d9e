/*
 * Copies every element of an ItemSequence into a new ArrayList, then picks the list to return by
 * size. It returns a shared empty list instance for zero elements, a Collections.singletonList for
 * one, and the filled ArrayList for two or more.
 */
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import common.ColorUtils;

import empty.EmptyListValue;

public abstract class ListConversions extends MapConversions {
    public static final List toList(ItemSequence sequence) {
        ArrayList destination;
        List collectionSizeOrDefault = destination = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }
        // Example: a sequence holding only "a" returns singletonList("a"). That list is immutable,
        // so callers cannot add to a one-element result.
        switch (collectionSizeOrDefault.size()) {
            case 0:
                collectionSizeOrDefault = EmptyListValue.instance;
                break;
            case 1:
                List singletonList = Collections.singletonList(collectionSizeOrDefault.get(0));
                ColorUtils.checkNotNullExpressionValue(singletonList, "singletonList(element)");
                collectionSizeOrDefault = singletonList;
                break;
        }
        return collectionSizeOrDefault;
    }
}
