/*
 * Extracts album entries from an HTML page between the last ">Vorhandene Alben:<" heading and the
 * last "footer" marker. Each album link starts with a fixed URL prefix. The album id is the path
 * segment after that prefix. The name is the text after the following " /> " up to </a>. The
 * display label joins the name and id.
 */
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jbiu.io.gallery.ExistingGallery;
import jbiu.io.gallery.GalleryParser;

public class ImageBananaGalleryParser implements GalleryParser {


  public List<ExistingGallery> getExistingGalleries(String html) throws IOException {

    // Either marker missing gives -1 and substring throws StringIndexOutOfBoundsException.
    String textBetweenGalleries = html
        .substring(html.lastIndexOf(">Vorhandene Alben:<"), html.lastIndexOf("\"footer\""));

    String albumUrl = "http://www.imagebanana.com/member/albums/";

    List<ExistingGallery> existingGalleries = new LinkedList<ExistingGallery>();

    int m = 0;
    String anchor2 = " /> ";
    // Searching from m+1 never revisits the current link, and index 0 holds the heading text, so
    // nothing is skipped.
    while ((m = textBetweenGalleries.indexOf(albumUrl, m + 1)) != -1) {

      // The id ends at the first '/' after the prefix, so ".../albums/123/" yields 123.
      String galleryId = textBetweenGalleries.substring(m + albumUrl.length(),
          textBetweenGalleries.indexOf('/', m + albumUrl.length()));

      // The name starts after the first " /> " following that slash, so "/> Beach</a>" yields
      // Beach.
      String galleryName = textBetweenGalleries.substring(textBetweenGalleries.indexOf(anchor2,
          textBetweenGalleries.indexOf('/', m + albumUrl.length()))
          + anchor2.length(), textBetweenGalleries.indexOf("</a>", textBetweenGalleries.indexOf(
          anchor2, textBetweenGalleries.indexOf('/', m + albumUrl.length()))));

      String guiGalleryName = galleryName + " (" + galleryId + ")";

      existingGalleries.add(new ExistingGallery(guiGalleryName,
          new String[] {galleryName, galleryId}));
    }

    return existingGalleries;
  }
}
