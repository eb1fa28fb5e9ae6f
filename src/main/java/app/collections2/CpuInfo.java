/*
 * Reads the JVM's available processor count once, when the class is first initialized.
 */
package app.collections2;

public final class CpuInfo {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

}
