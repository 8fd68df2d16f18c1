/*
 * Maps each known Priority to a small int and back through two static tables, both filled once in
 * the static initializer from the same three pairs: DEFAULT 0, VERY_LOW 1, HIGHEST 2. Unknown
 * input throws instead of returning a default.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue = new SparseArray<>();

    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap gives no key order, but SparseArray.append still places out-of-order keys
        // correctly, so fromValue(2) returns HIGHEST.
        for(Priority priority: valueByPriority.keySet()){
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * 获取优先级对应的数值
     */
    static public int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return value.intValue();
    }

    /**
     * 获取数值对应的优先级
     */
    @NonNull
    public static Priority fromValue(int value) {
        Priority result = priorityByValue.get(value);
        if (result == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return result;
    }
}
