package com.brisaria.qctorg.common.widget.banner.holder;

/**
 * Gives a BannerView a new holder for each page it builds.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
