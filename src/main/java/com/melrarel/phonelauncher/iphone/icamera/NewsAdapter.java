/*
 * Feeds the news RecyclerView from a list of NewsItem rows; each row's viewType picks its layout,
 * 0 for the header and any other value for an article. Binding decides by the holder's class, so
 * onCreateViewHolder must keep making a HeaderHolder only for type 0. Header rows show an icon and
 * text and wire their two suggestion buttons; article rows show a title and a Glide-loaded image,
 * and open their link when tapped.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The news page's list: a header row ("APP SUGGESTIONS" with the Music and Facebook
 * suggestions) and one row per article, which opens its link.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's list itself is stored, not a copy; changes to it show only after the adapter is
     * notified.
     */
    public final ArrayList<NewsItem> newsItems;

    public NewsAdapter(New_iLauncher_MainActivity activity, ArrayList<NewsItem> newsItems) {
        this.context = activity;
        this.newsItems = newsItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than 0 is treated as an article by onCreateViewHolder.
        return newsItems.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return newsItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeaderHolder(inflater.inflate(R.layout.item_news_header, parent, false));
        }
        return new ArticleHolder(inflater.inflate(R.layout.item_news_article, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener created below can capture the row it was bound to.
        final NewsItem item = newsItems.get(position);
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.icon.setImageDrawable(item.icon);
            header.title.setText(item.header);
            // Music gets kind 0 and Facebook kind 1 of the same listener class, and both receive
            // the holder. The listeners are replaced on each bind.
            header.music.setOnClickListener(new AppLaunchClickListener(header, 0));
            header.facebook.setOnClickListener(new AppLaunchClickListener(header, 1));
            return;
        }
        ArticleHolder article = (ArticleHolder) holder;
        article.title.setText(item.title);
        if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
            // The row's icon serves as Glide's placeholder while the image loads; a null or empty
            // URL skips Glide and shows the icon alone.
            Glide.with(context).load(item.imageUrl).placeholder(item.icon).into(article.image);
        } else {
            article.image.setImageDrawable(item.icon);
        }
        article.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null link, or no app able to view it, throws here; the exception is caught and
                // logged, so the tap does nothing.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** The header row; screen is the adapter it belongs to. */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the header a reference back to its adapter.
         */
        public final NewsAdapter screen = NewsAdapter.this;
        public final ImageView icon;
        public final TextView title;
        public final Button music, facebook;

        public HeaderHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.news_header_icon);
            title = view.findViewById(R.id.news_header_title);
            music = view.findViewById(R.id.news_suggest_music);
            facebook = view.findViewById(R.id.news_suggest_facebook);
        }
    }

    public static class ArticleHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ArticleHolder(View view) {
            super(view);
            image = view.findViewById(R.id.news_image);
            title = view.findViewById(R.id.news_title);
        }
    }
}
