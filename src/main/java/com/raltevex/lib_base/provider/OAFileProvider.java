/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package com.raltevex.lib_base.provider;

import androidx.core.content.FileProvider;

public class OAFileProvider extends FileProvider {
}
