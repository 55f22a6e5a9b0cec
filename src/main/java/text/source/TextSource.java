package text.source;

/**
 * Provides a single display string through getText().
 */
public interface TextSource {

    String getText();

}
