/*
 * Starts models with -_locale es and -_locale fr and checks the view's texts: Spanish texts come
 * from the test bundle, while French has none and falls back to the texts written in the view.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JFrame;

import org.junit.Test;

/** The view's texts in the language chosen at the start (the test bundle is Spanish). */
public class TranslationTest extends SwingTestSupport {

  @Test
  public void theChosenLanguageShowsItsBundlesTextsOrElseTheDefaults() throws Exception {
    dynamic_spring12View spanish = start("-_locale", "es")._view;
    assertEquals("Marco", ((JFrame) spanish.drawingFrame).getTitle());
    assertEquals("iniciar", spanish.buttoninit.getText());
    assertEquals("mostrar velocidad", spanish.checkBoxv.getText());
    click(spanish.resetButton);
    // Reset is expected to keep the chosen language, not go back to the default texts.
    assertEquals("iniciar", spanish.buttoninit.getText());
    dynamic_spring12View french = start("-_locale", "fr")._view;
    assertEquals("Frame", ((JFrame) french.drawingFrame).getTitle());
    assertEquals("init", french.buttoninit.getText());
  }
}
