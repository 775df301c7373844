/*
 * Three constants whose ordinals are 0, 1 and 2 in declaration order.
 */
package config;

public enum ServiceState {
    KEEP, RUNNING_OR_KEEP, RUNNING
}
