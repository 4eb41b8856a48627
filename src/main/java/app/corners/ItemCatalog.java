/*
 * Supplies the menu entries and three category lists for display.
 */
package app.corners;

import app.topics.Category;

import java.util.List;

public interface ItemCatalog {
    List<MenuItemPresentModel>  getMenuItems();
    List<Category> getOverlays();
    List<Category> getDecorations();
    List<Category> getBackgrounds();
}
