package model;

/** A shopping category from the product server. */
public class ProductCategory {
    public int id;
    public String title;
    public String imageUrl;
}
