/*
 * Subclasses FileProvider with no added behaviour, giving the app its own provider class.
 */
package com.brisaria.qctorg.common.utils;

import androidx.core.content.FileProvider;

public class UploadFileProvider extends FileProvider {

}
