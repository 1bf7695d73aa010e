package app.model;

/** A product of a shopping category from the product server. */
public class ProductCard {
    public String title;
    public String imageUrl;
    public String link;
}
