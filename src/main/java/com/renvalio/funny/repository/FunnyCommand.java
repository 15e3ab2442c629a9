/*
 * Holds the relative endpoint paths for menus, articles and news posts, which WeiboApi and NewsApi
 * pass to their request helpers; SERVER_MAIN, the server root WeiboApi uses, comes from the
 * inherited Command type.
 */
package com.renvalio.funny.repository;

import com.renvalio.common.repository.Command;

public class FunnyCommand extends Command {
    public static final String API_MENU_LIST = "/service/app/menu/list";
    public static final String API_ARTICLE_ATTITUDE = "/article/api/user/attitude";
    public static final String API_ARTICLE_DEL = "/article/api/user/article/remove";
    public static final String API_ARTICLE_LIST = "/api/discover/list";
    public static final String API_ARTICLE_SAVE = "/article/api/user/article/save";
    public static final String API_ARTICLE_QUERY_SELF = "/article/api/user/article/list";
    public static final String API_NEWS_LIST = "/article/api/bbs/showList";
    public static final String API_NEWS_CLICK = "/article/api/bbs/click";
}
