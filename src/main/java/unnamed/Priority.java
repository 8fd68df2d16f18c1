/*
 * Three constants declared as DEFAULT, VERY_LOW, HIGHEST, so their ordinals are 0, 1 and 2.
 */
package unnamed;

/**
 * Priority of a task.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
