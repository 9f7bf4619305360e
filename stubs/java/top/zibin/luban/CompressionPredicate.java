/*
 * Stand-in for Luban's filter, written for this project: false leaves the image at path as it is.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
