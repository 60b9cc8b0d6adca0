/*
 * Plain holder for an ad's title, description and action text.
 */
package unnamed;

public class TextBundle {
    public String titleText;
    public String descriptionText;
    public String actionText;
}
