// Stands in for the jbiu uploader's API: the type that a gallery parser plug-in implements.
package jbiu.io.gallery;

import java.io.IOException;
import java.util.List;

public interface GalleryParser {

  List<ExistingGallery> getExistingGalleries(String html) throws IOException;
}
