package unnamed;

public final class WebsiteDataType implements Website {
    public final ItemModel websiteModel;

    public WebsiteDataType(ItemModel websiteModel) {
        this.websiteModel = websiteModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebsiteDataType)) {
            return false;
        }
        WebsiteDataType that = (WebsiteDataType) other;
        if (!Checks.areEqual(websiteModel, that.websiteModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return websiteModel.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.startWith("WebsiteDataType(websiteModel=").append(websiteModel).append(')').toString();
    }
}
