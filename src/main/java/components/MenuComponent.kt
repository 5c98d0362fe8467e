package components

/**
 * What holds a screen's side menu: its list, header and footer.
 */
interface MenuComponent
