/*
 * Converts an AppBusiness into an AppPresentModel by copying id, icon, title, description and url
 * into the constructor, in that order.
 */
package app.moreapps;

import app.data.AppBusiness;

import app.model.Converter;

public final class AppPresentMapper implements Converter<AppBusiness, AppPresentModel> {
    @Override
    public AppPresentModel convert(AppBusiness from) {
        return new AppPresentModel(from.getId(), from.getIcon(), from.getTitle(), from.getDescription(), from.getUrl());
    }
}
