/*
 * Feeds each gallery parser a small hand-written HTML page and checks the galleries it returns
 * through one shared helper. Every page holds the same two galleries, ids 17 and 42, so only the
 * markup and expected display names differ. One test expects a page without a gallery list to fail
 * with IOException.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.List;

import jbiu.io.gallery.ExistingGallery;
import jbiu.io.gallery.GalleryParser;
import org.junit.Test;

public class GalleryParsersTest {

  /**
   * Expects exactly two galleries in page order, each with the name first and the id second; only
   * the display name differs per host.
   */
  private static void assertGalleries(GalleryParser parser, String html, String gui1, String gui2)
      throws IOException {
    List<ExistingGallery> galleries = parser.getExistingGalleries(html);
    assertEquals(2, galleries.size());
    assertEquals(gui1, galleries.get(0).getGuiName());
    assertArrayEquals(new String[] {"Urlaub", "17"}, galleries.get(0).getValues());
    assertEquals(gui2, galleries.get(1).getGuiName());
    assertArrayEquals(new String[] {"Meine Katze", "42"}, galleries.get(1).getValues());
  }

  @Test
  public void abloadListsGalleries() throws IOException {
    // The NULL and new placeholder options must be skipped, and each label's leading space must
    // not reach the name.
    assertGalleries(new AbloadGalleryParser(), "<select><option value=\"NULL\">-- keine Galerie --</option>"
        + "<option value=\"17\"> Urlaub</option><option value=\"42\"> Meine Katze</option>"
        + "<option value=\"new\">-- neue Galerie anlegen --</option></select>",
        "Urlaub (17)", "Meine Katze (42)");
  }

  @Test
  public void imageBamListsGalleries() throws IOException {
    assertGalleries(new ImageBamGalleryParser(), "<select name=\"gallery\" id=\"gallery_existing\">"
        + "<option value='17'>Urlaub</option><option value='42'>Meine Katze</option></select>",
        "Urlaub", "Meine Katze");
  }

  @Test(expected = IOException.class)
  public void imageBamRefusesPageWithoutGalleryList() throws IOException {
    new ImageBamGalleryParser().getExistingGalleries("<html><body>Login</body></html>");
  }

  @Test
  public void imageBananaListsAlbums() throws IOException {
    String url = "<a href=\"http://www.imagebanana.com/member/albums/";
    // Each id comes from the album link's path and each name from the text after the image,
    // between the heading and the footer.
    assertGalleries(new ImageBananaGalleryParser(), "<h2>Vorhandene Alben:</h2>"
        + url + "17/\"><img src=\"a.png\" /> Urlaub</a>" + url + "42/\"><img src=\"a.png\" /> Meine Katze</a>"
        + "<div id=\"footer\"></div>", "Urlaub (17)", "Meine Katze (42)");
  }
}
