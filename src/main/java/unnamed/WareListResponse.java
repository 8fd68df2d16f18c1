/*
 * Holds the ware list in data and each ware's product id, name and price as plain strings;
 * WareAdapter shows the price as written, with no number parsing.
 */
package unnamed;

import java.util.List;

/**
 * The server's list of wares.
 */
public class WareListResponse extends BaseResponse {
    /**
     * This field has no setter and no initial value, so it stays null until something outside
     * these methods fills it.
     */
    private List<WareItem> data;

    public List<WareItem> getData() {
        return data;
    }

    public static class WareItem {
        private String productId;
        private String name;
        private String price;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
