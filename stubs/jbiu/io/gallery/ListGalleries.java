// Stands in for the jbiu uploader's part that loads a gallery parser by its class name,
// hands it the HTML of an image host's page and shows the galleries that it returns.
package jbiu.io.gallery;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ListGalleries {

  public static void main(String[] args) throws Exception {
    GalleryParser parser = (GalleryParser) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    try {
      String html = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
      for (ExistingGallery gallery : parser.getExistingGalleries(html)) {
        System.out.println(gallery.getGuiName() + "\t" + String.join(", ", gallery.getValues()));
      }
    } catch (IOException e) {
      System.err.println("Cannot list the galleries on " + args[1] + ": " + e);
      System.exit(1);
    }
  }
}
