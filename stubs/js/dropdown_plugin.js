/*
 * STAND-IN for the jui_dropdown jQuery plugin, which no registry serves: only what the report
 * header's Export menu calls. The launcher opens the menu (on click, and on mouse enter when
 * launchOnMouseEnter is 'true'), a second click closes it when toggle_launcher is set, and a click
 * elsewhere closes it.
 */
(function ($) {
	$.fn.jui_dropdown = function (options) {
		var container = this.addClass(options.containerClass);
		var launcher = $('#' + options.launcher_id).addClass(options.launcherClass);
		var menu = $('#' + options.menu_id).addClass(options.menuClass).css('position', 'absolute');
		$('#' + options.launcher_container_id).addClass(options.launcherContainerClass);

		var openedOnEnter = false;
		launcher.on('click', function (event) {
			event.preventDefault();
			event.stopPropagation();
			if (options.toggle_launcher && menu.is(':visible') && !openedOnEnter) {
				menu.hide();
			} else {
				menu.show();
			}
			openedOnEnter = false;
		});
		if (String(options.launchOnMouseEnter) === 'true') {
			launcher.on('mouseenter', function () {
				openedOnEnter = !menu.is(':visible');
				menu.show();
			});
		}
		$(document).on('click', function (event) {
			if (!$(event.target).closest(container).length) {
				menu.hide();
			}
		});
		return container;
	};
})(jQuery);
